/*
 * Declares a public class whose body is empty: no fields or methods.
 */
package com.brimemex.diabetes_pass;

public class PersonlicheDatenDto {
}
