/*
 * A mutable chat message holding its text, date string, direction type and two avatar strings,
 * each set separately.
 */
package ir.quarivik.rahinopassenger.Pojo;

/**
 * One chat message. type 1 is received, 2 is sent.
 */
public class ObjChat {
    private String message;
    private String date;
    /**
     * Until setType runs this is 0, which is neither received nor sent.
     */
    private int type;
    /**
     * avatarDriver and avatar are separate fields; setting one leaves the other unchanged.
     */
    private String avatarDriver;
    private String avatar;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAvatarDriver() {
        return avatarDriver;
    }

    public void setAvatarDriver(String avatarDriver) {
        this.avatarDriver = avatarDriver;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
