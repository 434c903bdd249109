// Stands in for Realm's configuration: its name picks the in-memory store.
package io.realm;

public class RealmConfiguration {

	final String name;

	private RealmConfiguration(String name) {
		this.name = name;
	}

	public static class Builder {

		private String name = "default.realm";

		public Builder name(String name) {
			this.name = name;
			return this;
		}

		/** Objects are kept in memory only, so no stored schema ever needs migrating. */
		public Builder deleteRealmIfMigrationNeeded() {
			return this;
		}

		public RealmConfiguration build() {
			return new RealmConfiguration(name);
		}
	}
}
