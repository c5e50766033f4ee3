package com.eltevio.dgc.entity;

/**
 * The catalogue row that asks the user to log in.
 */
public class LoginItem {
    /**
     * The prompt text of the row, fixed at construction.
     */
    private final String text;

    public LoginItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
