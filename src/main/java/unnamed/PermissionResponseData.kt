/*
 * Gives PermissionEntry a second name for code that reads permission answers.
 */
package unnamed

typealias PermissionResponseData = PermissionEntry
