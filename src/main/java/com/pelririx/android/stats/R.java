package com.pelririx.android.stats;

public final class R {

	private R() {
	}

	public static final class xml {
		public static int stats_backup_rules = 2132213772;

		private xml() {
		}
	}
}
