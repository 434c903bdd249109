/*
 * A Serializable review made of name, message, score and date, all fixed by the constructor
 * because the class has no setters.
 */
package ir.quarivik.rahinopassenger.Pojo;

import java.io.Serializable;

public class ObjComment implements Serializable {
    private String name;
    private String message;
    private double score;
    /**
     * The date stays a string and is never parsed here.
     */
    private String date;

    public ObjComment(String name, String message, double score, String date) {
        this.name = name;
        this.message = message;
        this.score = score;
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public double getScore() {
        return score;
    }

    public String getDate() {
        return date;
    }
}
