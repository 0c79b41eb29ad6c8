/*
 * An empty class that declares no fields, constants or methods.
 */
package com.cyvelix.bubblegame.billing.mm;

public class MMContextConstants {

}
