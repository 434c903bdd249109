/*
 * Plain bean for a travel request: source and destination addresses, day and registration strings,
 * passenger count, offered price, description, car model and an is_mine flag. It is not
 * Serializable, has only the implicit no-arg constructor, and keeps its fields package-private.
 * Code in the same package can therefore read or write the fields directly, bypassing the
 * accessors.
 */
package ir.quarivik.rahinopassenger.Pojo;

public class ObjLastSecondTravel {
    /**
     * Fields fall into two groups, here and after the first accessors; Java lets the methods above
     * use fields declared later.
     */
    int id;
    String source_address;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSource_address() {
        return source_address;
    }

    public void setSource_address(String source_address) {
        this.source_address = source_address;
    }

    public String getDestination_address() {
        return destination_address;
    }

    public void setDestination_address(String destination_address) {
        this.destination_address = destination_address;
    }

    public String getRequest_day() {
        return request_day;
    }

    public void setRequest_day(String request_day) {
        this.request_day = request_day;
    }

    public String getRegister_date() {
        return register_date;
    }

    public void setRegister_date(String register_date) {
        this.register_date = register_date;
    }

    public String getNum_of_people() {
        return num_of_people;
    }

    public void setNum_of_people(String num_of_people) {
        this.num_of_people = num_of_people;
    }

    public int getOffered_price() {
        return offered_price;
    }

    public void setOffered_price(int offered_price) {
        this.offered_price = offered_price;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isIs_mine() {
        return is_mine;
    }

    public void setIs_mine(boolean is_mine) {
        this.is_mine = is_mine;
    }

    /**
     * num_of_people is held as a String, while offered_price below is an int, so a caller doing
     * arithmetic on the count must parse it first.
     */
    String destination_address, request_day, register_date, num_of_people, car_model;
    int offered_price;
    String description;
    /**
     * Defaults to false; its getter follows the boolean pattern, which gives the name isIs_mine.
     */
    boolean is_mine;

    public String getCar_model() {
        return car_model;
    }

    public void setCar_model(String car_model) {
        this.car_model = car_model;
    }
}
