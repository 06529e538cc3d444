/*
 * Holds one mutable gender value, starting at "m", with a plain getter and setter.
 */
package com.ixvatia.managers;

public class RegistrationManager {

    private String selectedGender = "m";

    public String getSelectedGender() {
        return selectedGender;
    }

    public void setSelectedGender(String selectedGender) {
        this.selectedGender = selectedGender;
    }
}
