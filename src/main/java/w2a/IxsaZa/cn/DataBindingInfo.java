/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package w2a.IxsaZa.cn;

public class DataBindingInfo {}
