/*
 * An empty class that declares no fields, methods or constructors.
 */
package com.quarolor.oopppooo.bro;

public class httputils2service {
}
