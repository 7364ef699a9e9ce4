package com.zaltetec.game.engine;

public final class R {

	/**
	 * Empty; this library defines no attribute resources.
	 */
	public static final class attr {
	}

	public static final class drawable {
		/**
		 * Resource id of the ic_launcher drawable; a mutable static field.
		 */
		public static int ic_launcher=0x7f020000;
	}

	public static final class layout {
		/**
		 * Resource id of the main layout; a mutable static field.
		 */
		public static int main=0x7f030000;
	}

	public static final class string {
		/**
		 * Resource ids of the app_name and hello strings, both mutable.
		 */
		public static int app_name=0x7f040001;
		public static int hello=0x7f040000;
	}
}
