/*
 * Subclasses FileProvider without adding anything, so the settings module has a distinct provider
 * class with only inherited behaviour.
 */
package com.ixvera.settings.provider;

import androidx.core.content.FileProvider;

public class UpdateFileProvider extends FileProvider {
}
