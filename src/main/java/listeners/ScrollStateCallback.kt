/*
 * Takes ScrollStateListener under this package's name, adding no members.
 */
package listeners

import callbacks.ScrollStateListener

interface ScrollStateCallback : ScrollStateListener
