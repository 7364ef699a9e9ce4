package com.zaltetec.game.engine;

public final class R$drawable {
        /**
         * Resource id of the ic_launcher drawable; a mutable static field.
         */
        public static int ic_launcher=0x7f020000;
}
