/*
 * Declares an interface with no constants or methods.
 */
package com.zendavel.tv2;

public interface IViewConst {
}
