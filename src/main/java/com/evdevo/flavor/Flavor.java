/*
 * Holds one shared XCarFlavor and hands it out as the app's FlavorConfiguration through
 * getInstance.
 */
package com.evdevo.flavor;

public class Flavor {
    
    private static final FlavorConfiguration ourInstance = new XCarFlavor();
    
    public static FlavorConfiguration getInstance() {
        return ourInstance;
    }

    private Flavor() {
    }
}
