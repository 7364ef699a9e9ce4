/*
 * Turns each ad unit callback into one or more numbered messages on the interstitial's handler c,
 * which receives them in the order sent. Several events send two messages. Failure, expiry and the
 * d() callback also call the interstitial's c() after queuing their messages.
 */
package com.inmobi.ads;

import android.os.Bundle;
import android.os.Message;

import java.util.Map;

// Forwards ad unit events to the interstitial's handler as messages
final class ae implements t {
    final InMobiInterstitial a;

    ae(InMobiInterstitial interstitial) {
        this.a = interstitial;
    }

    @Override
    public final void a() {
        this.a.c.sendEmptyMessage(1);
    }

    @Override
    public final void a(AdUnit adUnit) {
        this.a.c.sendEmptyMessage(12);
    }

    @Override
    public final void a(AdUnit adUnit, InMobiAdRequestStatus status) {
        // A failure queues what 2 and then what 10, both carrying the same status object, before
        // the interstitial's c() runs.
        Message dockListenerMessage = Message.obtain();
        dockListenerMessage.what = 2;
        dockListenerMessage.obj = status;
        this.a.c.sendMessage(dockListenerMessage);
        Message adLoadFailed = Message.obtain();
        adLoadFailed.what = 10;
        adLoadFailed.obj = status;
        this.a.c.sendMessage(adLoadFailed);
        this.a.c();
    }

    @Override
    public final void a(AdUnit adUnit, boolean isAdAvailable) {
        // The handler's a() runs before any result message. An available ad then yields what 11
        // with available=true followed by what 1; an unavailable one yields only what 11 with
        // available=false.
        this.a.c.a();
        if (isAdAvailable) {
            Message msg = Message.obtain();
            msg.what = 11;
            Bundle bundle = new Bundle();
            bundle.putBoolean("available", true);
            msg.setData(bundle);
            this.a.c.sendMessage(msg);
            Message dockAdReadyMessage = Message.obtain();
            dockAdReadyMessage.what = 1;
            this.a.c.sendMessage(dockAdReadyMessage);
        } else {
            Message msg = Message.obtain();
            msg.what = 11;
            Bundle bundle = new Bundle();
            bundle.putBoolean("available", false);
            msg.setData(bundle);
            this.a.c.sendMessage(msg);
        }
    }

    @Override
    public final void a(Map payLoad) {
        // The same payload map object is sent twice, first as what 5 and then as what 18.
        Message message = Message.obtain();
        message.what = 5;
        message.obj = payLoad;
        this.a.c.sendMessage(message);
        Message message1 = Message.obtain();
        message1.what = 18;
        message1.obj = payLoad;
        this.a.c.sendMessage(message1);
    }

    @Override
    public final void b() {
        this.a.c.a();
        this.a.c.b();
        this.a.c.sendEmptyMessage(14);
        Message adExpireMsg = Message.obtain();
        adExpireMsg.what = 2;
        // Expiry reuses message number 2, the same one the failure path uses, with an
        // AD_NO_LONGER_AVAILABLE status.
        adExpireMsg.obj = new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.AD_NO_LONGER_AVAILABLE);
        this.a.c.sendMessage(adExpireMsg);
        this.a.c();
    }

    @Override
    public final void b(Map rewards) {
        // Only what 13 carries the rewards map; the what 7 that follows carries no object.
        Message emptyMessage = Message.obtain();
        emptyMessage.what = 13;
        emptyMessage.obj = rewards;
        this.a.c.sendMessage(emptyMessage);
        Message emptyMessage1 = Message.obtain();
        emptyMessage1.what = 7;
        this.a.c.sendMessage(emptyMessage1);
    }

    @Override
    public final void c() {
        this.a.c.sendEmptyMessage(15);
    }

    @Override
    public final void d() {
        this.a.c.sendEmptyMessage(3);
        this.a.c.sendEmptyMessage(16);
        this.a.c();
    }

    @Override
    public final void e() {
        this.a.c.sendEmptyMessage(4);
        this.a.c.sendEmptyMessage(19);
        j.a().b(this.a.b());
    }

    @Override
    public final void f() {
        this.a.c.sendEmptyMessage(20);
        this.a.c.sendEmptyMessage(6);
    }

    @Override
    public final void g() {
    }
}
