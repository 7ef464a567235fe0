/*
 * An empty class: it declares no fields, methods or constructors.
 */
package com.quarolor.oopppooo.bro;

public class fbm_act {
}
