/*
 * Declares an empty final class with no fields or methods.
 */
package com.ixvera.base.html;

public final class HtmlJsoupRichText$$ExternalSyntheticBackport0 {
}
