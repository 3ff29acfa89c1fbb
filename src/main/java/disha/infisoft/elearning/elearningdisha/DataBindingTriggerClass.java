/*
 * Declares an empty public class with no fields or methods.
 */
package disha.infisoft.elearning.elearningdisha;

public class DataBindingTriggerClass {

}
