package com.zaltetec.game.engine;

public final class R$layout {
        /**
         * Resource id of the main layout; a mutable static field.
         */
        public static int main=0x7f030000;
}
