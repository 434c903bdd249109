// Stands in for Realm's list field type: an ArrayList, so it can travel in intents.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
