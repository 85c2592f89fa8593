// Stand-in for the IDE's Disposer.
package com.intellij.openapi.util

import com.intellij.ui.jcef.JBCefBrowser

object Disposer {
  fun dispose(browser: JBCefBrowser) = browser.dispose()
}
