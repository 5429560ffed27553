/*
 * Empty base type; declares no fields or methods of its own.
 */
package com.base.library.data;

public class LibraryBaseSQLiteData {
}
