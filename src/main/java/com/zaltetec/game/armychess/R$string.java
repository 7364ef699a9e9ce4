package com.zaltetec.game.armychess;

/**
 * String IDs span 2131034112 to 2131034165. Resolving one at runtime returns the text for the
 * current locale, so the ID, not the field name, stays fixed across translations.
 */
public final class R$string {
    public static final int hello = 2131034112;
    public static final int app_name = 2131034113;
    public static final int serach_name= 2131034114;
    public static final int no_market= 2131034115;
    public static final int no_update= 2131034116;
    public static final int version_checking= 2131034117;
    /**
     * sound is 2131034119 and music 2131034118, one apart and swapped against declaration order.
     * Mixing them up shows the other label with no error.
     */
    public static final int sound = 2131034119;
    public static final int music = 2131034118;
    public static final int free_get= 2131034120;
    public static final int notice= 2131034121;
    public static final int offer_coin1= 2131034122;
    public static final int offer_coin2= 2131034123;
    public static final int offer_coin4= 2131034124;
    /**
     * coin3, coin1 and coin2 run 2131034125 to 2131034127 in that order, so the digit in the name
     * does not track the ID.
     */
    public static final int coin3= 2131034125;
    public static final int coin1= 2131034126;
    public static final int coin2= 2131034127;
    public static final int cancel= 2131034128;
    public static final int UMEmptyFbNotAllowed= 2131034129;
    public static final int UMContentTooLong= 2131034130;
    public static final int UMFbList_ListItem_State_ReSend= 2131034131;
    public static final int UMFbList_ListItem_State_Sending= 2131034132;
    public static final int UMFbList_ListItem_State_Fail= 2131034133;
    public static final int UMFb_Atom_State_Fail= 2131034134;
    public static final int UMFb_Atom_State_Sending= 2131034135;
    public static final int UMFb_Atom_State_Resend= 2131034136;
    public static final int UMFbList_ListItem_State_Resending= 2131034137;
    public static final int UMFeedbackUmengTitle= 2131034138;
    public static final int UMFeedbackListTitle= 2131034139;
    public static final int UMFeedbackConversationTitle= 2131034140;
    public static final int UMFeedbackTitle = 2131034141;
    public static final int UMFeedbackContent= 2131034142;
    public static final int UMFeedbackSummit= 2131034143;
    public static final int UMFeedbackGoBack= 2131034144;
    public static final int UMFeedbackGotIt  = 2131034145;
    public static final int UMFeedbackSeeDetail= 2131034146;
    public static final int UMViewThread    = 2131034147;
    public static final int UMNewReplyAlertTitle= 2131034148;
    public static final int UMDeleteThread  = 2131034149;
    public static final int UMViewFeedback   = 2131034150;
    public static final int UMDeleteFeedback= 2131034151;
    public static final int UMResendFeedback= 2131034152;
    public static final int UMDeleteMsg     = 2131034153;
    public static final int UMNewReplyFlick  = 2131034154;
    public static final int UMNewReplyTitle = 2131034155;
    public static final int UMNewReplyHint= 2131034156;
    public static final int UMBreak_Network = 2131034157;
    public static final int UMUpdateTitle   = 2131034158;
    /**
     * UMGprsCondition and UMNewVersion are likewise swapped: 2131034160 is declared before
     * 2131034159.
     */
    public static final int UMGprsCondition = 2131034160;
    public static final int UMNewVersion    = 2131034159;
    public static final int UMUpdateNow     = 2131034161;
    public static final int UMAppUpdate     = 2131034162;
    public static final int UMNotNow       = 2131034163;
    public static final int UMToast_IsUpdating= 2131034164;
    public static final int UMDialog_InstallAPK= 2131034165;
}
