package com.brariro.watchlive.modle;

/**
 * Custom payload of a push notification: key picks the action, velue is its argument.
 */
public class Nitifcation {
    private String key;
    private String velue;

    public String getKey() {
        return key;
    }

    public String getVelue() {
        return velue;
    }

    @Override
    public String toString() {
        return "Nitifcation{" +
                "key='" + key + '\'' +
                ", velue='" + velue + '\'' +
                '}';
    }
}
