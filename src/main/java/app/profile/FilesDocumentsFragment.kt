/*
 * Gives the briefcase files fragment a second name.
 */
package app.profile

typealias FilesDocumentsFragment = BriefcaseFilesFragment
