/*
 * Shows clang-tidy check descriptions as HTML inside an embedded Chromium browser. The provider
 * creates a new pane for each link handler it is given. Each pane owns one browser, built with the
 * dev-tools menu item and context menu turned off. Links the user clicks are passed to the
 * handler, and the pane must be disposed to release its browser.
 */
package com.intellij.cidr.clangd.jcef

import com.intellij.openapi.util.Disposer
import com.intellij.ui.jcef.JBCefBrowser
import com.jetbrains.cidr.lang.daemon.clang.tidy.ClangTidyDescriptionLinkHandler
import com.jetbrains.cidr.lang.daemon.clang.tidy.ClangTidyHtmlDescriptionPane
import com.jetbrains.cidr.lang.daemon.clang.tidy.ClangTidyHtmlDescriptionPaneProvider
import javax.swing.JComponent
import org.cef.browser.CefBrowser
import org.cef.browser.CefFrame
import org.cef.handler.CefRequestHandlerAdapter
import org.cef.network.CefRequest

class JcefClangTidyHtmlDescriptionPaneProvider : ClangTidyHtmlDescriptionPaneProvider {
  override fun createPane(linkHandler: ClangTidyDescriptionLinkHandler): ClangTidyHtmlDescriptionPane {
    return JcefClangTidyHtmlDescriptionPane(linkHandler)
  }

  private class JcefClangTidyHtmlDescriptionPane(
    private val linkHandler: ClangTidyDescriptionLinkHandler
  ) : ClangTidyHtmlDescriptionPane {
    private val browser: JBCefBrowser = JBCefBrowser.createBuilder()
      .setEnableOpenDevToolsMenuItem(false)
      .build().apply {
        setProperty("JBCefBrowserBase.noContextMenu", true)
        jbCefClient.addRequestHandler(object : CefRequestHandlerAdapter() {
          // User-initiated navigation is handed to the link handler; if it handles the URL, the browser stays put
          override fun onBeforeBrowse(
            browser: CefBrowser,
            frame: CefFrame,
            request: CefRequest,
            userGesture: Boolean,
            isRedirect: Boolean
          ): Boolean {
            // Pages loaded by code, such as through loadHtml, carry no user gesture, so they
            // always go ahead; returning true cancels the navigation.
            if (userGesture && linkHandler.openUrl(request.url)) {
              return true
            }
            return false
          }
        }, cefBrowser)
      }

    override fun getComponent(): JComponent = browser.component

    override fun loadHtml(html: String, checkName: String) {
      // checkName is passed as the URL under which the HTML is loaded.
      browser.loadHTML(html, checkName)
    }

    override fun dispose() {
      // Releases the browser this pane created and owns.
      Disposer.dispose(browser)
    }
  }
}
