/*
 * Holds one score offer as plain values: its cost, a percentage discount with a separate maximum
 * amount, a use count, a description, an expiry date kept as text, three flags and an active or
 * inactive status. The class does no arithmetic and no checking. Every value passes through its
 * setters unchanged, and the flags are only stored, never consulted here, so any discount or
 * expiry rule lives with whoever reads these fields.
 */
package ir.quarivik.rahinopassenger.Pojo;

public class ObjScoreOffer {
    private int id;
    private int cost;
    private int maximumOff;
    private int percentageOff;
    private int useCount;
    private String Description;
    private String expireDate;

    /**
     * Read through isFirstTravel() and written through setFirstTravel(), following the bean naming
     * that drops the leading "is".
     */
    private boolean isFirstTravel;

    /**
     * maximumOff is stored whatever this flag holds, because the class never ties the two
     * together. The same goes for isExpirable and expireDate.
     */
    private boolean hasMaximum;
    private boolean isExpirable;
    private Status status;

    public enum Status {
        Active, Deactive
    }

    public ObjScoreOffer(int id,
                         int cost,
                         int maximumOff,
                         int percentageOff,
                         int useCount,
                         String description,
                         String expireDate,
                         boolean isFirstTravel,
                         boolean hasMaximum,
                         boolean isExpirable) {
        this.id = id;
        this.cost = cost;
        this.maximumOff = maximumOff;
        this.percentageOff = percentageOff;
        this.useCount = useCount;
        this.isFirstTravel = isFirstTravel;
        Description = description;
        this.expireDate = expireDate;
        this.hasMaximum = hasMaximum;
        this.isExpirable = isExpirable;
        // Status is not a constructor argument, so every offer built here starts Deactive, and
        // callers must call setStatus(Status.Active) to make it active.
        status = Status.Deactive;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public int getMaximumOff() {
        return maximumOff;
    }

    public void setMaximumOff(int maximumOff) {
        this.maximumOff = maximumOff;
    }

    public int getPercentageOff() {
        return percentageOff;
    }

    public void setPercentageOff(int percentageOff) {
        this.percentageOff = percentageOff;
    }

    public int getUseCount() {
        return useCount;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public boolean isFirstTravel() {
        return isFirstTravel;
    }

    public void setFirstTravel(boolean firstTravel) {
        isFirstTravel = firstTravel;
    }

    public boolean isHasMaximum() {
        return hasMaximum;
    }

    public void setHasMaximum(boolean hasMaximum) {
        this.hasMaximum = hasMaximum;
    }

    public boolean isExpirable() {
        return isExpirable;
    }

    public void setExpirable(boolean expirable) {
        isExpirable = expirable;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
