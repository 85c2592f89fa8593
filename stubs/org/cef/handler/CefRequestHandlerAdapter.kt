// Stand-in for JCEF's request handler.
package org.cef.handler

import org.cef.browser.CefBrowser
import org.cef.browser.CefFrame
import org.cef.network.CefRequest

/**
 * Unlike JCEF's, implements no CefRequestHandler interface.
 */
abstract class CefRequestHandlerAdapter {
  open fun onBeforeBrowse(browser: CefBrowser, frame: CefFrame, request: CefRequest, userGesture: Boolean, isRedirect: Boolean) = false
}
