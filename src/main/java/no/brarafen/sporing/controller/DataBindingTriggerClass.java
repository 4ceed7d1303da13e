/*
 * Declares an empty public class with no fields or methods.
 */
package no.brarafen.sporing.controller;

public class DataBindingTriggerClass {
}
