/*
 * Holds one row of the support list: its id, title and subtitle, plus four independent flags,
 * selectable, hasChild, header and ticket. All flags start false, and nothing here stops several
 * from being true at once. It is Serializable, so an item can be passed in a Bundle or Intent.
 */
package ir.quarivik.rahinopassenger.Pojo;

import java.io.Serializable;

public class ObjectSupportItem implements Serializable {
    private int id;
    private String title;
    private String subtitle;
    /**
     * Each boolean has an is-getter and a setter, with no rule linking one flag to another.
     */
    private boolean selectable;
    private boolean hasChild;
    private boolean header;
    private boolean ticket;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public boolean isTicket() {
        return ticket;
    }

    public void setTicket(boolean ticket) {
        this.ticket = ticket;
    }
}
