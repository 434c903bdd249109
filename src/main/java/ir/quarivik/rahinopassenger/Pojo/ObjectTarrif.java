/*
 * Groups a titled set of ObjectTarrifContent entries, with a selected flag for the whole group.
 * The list is null until setTarrifs runs.
 */
package ir.quarivik.rahinopassenger.Pojo;

import java.util.List;

public class ObjectTarrif {
    private boolean selected;
    private String title;
    /**
     * The list is stored by reference, so changes a caller makes to it afterwards show through
     * getTarrifs.
     */
    private List<ObjectTarrifContent> tarrifs;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ObjectTarrifContent> getTarrifs() {
        return tarrifs;
    }

    public void setTarrifs(List<ObjectTarrifContent> tarrifs) {
        this.tarrifs = tarrifs;
    }
}
