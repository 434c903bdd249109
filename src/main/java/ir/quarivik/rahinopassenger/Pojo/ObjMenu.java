package ir.quarivik.rahinopassenger.Pojo;

/**
 * One drawer row. type 2 is the logo row; icon is a drawable resource id.
 */
public class ObjMenu {
    private int id;
    private String name;
    private int icon;
    private boolean checked;
    private int type;

    public ObjMenu(int id, String name, int icon, boolean checked, int type) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.checked = checked;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isChecked() {
        return checked;
    }

    public int getType() {
        return type;
    }
}
