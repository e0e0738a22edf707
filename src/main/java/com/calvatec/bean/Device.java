/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.calvatec.bean;

public class Device {
}
