package com.evdevo;

/**
 * This trigger class is to make sure that this application modules match the data binding trigger
 * class in databinding library. It does nothing.
 */
public class DataBindingTriggerClass {
}
