package com.zaltetec.game.engine;

public final class R$string {
        /**
         * Resource ids of the app_name and hello strings, both mutable.
         */
        public static int app_name=0x7f040001;
        public static int hello=0x7f040000;
}
