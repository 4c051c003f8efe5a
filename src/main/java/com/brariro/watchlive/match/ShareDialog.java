/*
 * Declares ShareDialog as a class with no fields or methods.
 */
package com.brariro.watchlive.match;

public  class ShareDialog {
}
