/*
 * Serializable user profile holding identity, contact details, birth date, password, a unique
 * code, credit, gender and an unpaid-order flag. The text getters for name, email, address,
 * mobile, birth date and password pass through checked(), so callers receive an empty string
 * instead of null or the literal word null. unique_code and the numeric fields are returned as
 * stored.
 */
package ir.quarivik.rahinopassenger.Pojo;

import java.io.Serializable;

public class ObjUser implements Serializable {

    /**
     * Codes for gender. setGender accepts any int, and a user never given a gender reads 0.
     */
    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;

    private int id;
    private String fullName;
    private String email;
    private String address;
    private String mobile;
    private String birthDate;
    private String password;
    private String unique_code;
    private int credit;
    private int gender;
    private boolean unPayedOrder = false;

    public boolean isUnPayedOrder() {
        return unPayedOrder;
    }

    public void setUnPayedOrder(boolean unPayedOrder) {
        this.unPayedOrder = unPayedOrder;
    }

    public ObjUser() {

    }

    public ObjUser(int id, String fullName, String email, String address, String mobile) {
        this.id = id;
        this.fullName = fullName;
        this.email = email;
        this.address = address;
        this.mobile = mobile;
    }

    /**
     * Sets only the mobile. The other text fields stay null, which their checked getters report as
     * "".
     */
    public ObjUser(String mobile) {
        this.mobile = mobile;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public int getId() {
        return id;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getPassword() {
        return checked(password);
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getBirthDate() {
        return checked(birthDate);
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFullName() {
        return checked(fullName);
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getEmail() {
        return checked(email);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return checked(address);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return checked(mobile);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUnique_code() {
        return unique_code;
    }

    public void setUnique_code(String unique_code) {
        this.unique_code = unique_code;
    }

    /**
     * Maps null and the exact text "null" to "" and returns anything else unchanged. matches()
     * tests the whole string against the pattern, so "NULL", " null" or "nullable" pass through as
     * they are.
     */
    private String checked(String str) {
        if (str == null)
            return "";
        if (str.matches("null"))
            return "";
        return str;
    }
}
