/*
 * Immutable holder of one poem row as five strings; PoemsAdapter reads them to fill a row and to
 * choose and fill the screen that a tap opens.
 */
package com.ixranix.nohe_torki_1.Model;

public class Poems {
    private String title, sabk, poet, id, state;

    public Poems(String title, String sabk, String poet, String id, String state) {
        this.title = title;
        this.sabk = sabk;
        this.poet = poet;
        this.id = id;
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public String getSabk() {
        return sabk;
    }

    public String getPoet() {
        return poet;
    }

    public String getId() {
        return id;
    }

    public String getState() {
        return state;
    }
}
