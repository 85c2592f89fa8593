// Stand-in for the IDE's JCEF browser: a JEditorPane, no Chromium.
package com.intellij.ui.jcef

import javax.swing.JEditorPane
import javax.swing.event.HyperlinkEvent
import org.cef.browser.CefBrowser
import org.cef.browser.CefFrame
import org.cef.handler.CefRequestHandlerAdapter
import org.cef.network.CefRequest

class JBCefClient {
  internal val handlers = HashMap<CefBrowser, CefRequestHandlerAdapter>()

  fun addRequestHandler(handler: CefRequestHandlerAdapter, browser: CefBrowser) = handlers.put(browser, handler)
}

class JBCefBrowser {
  val jbCefClient = JBCefClient()
  val cefBrowser = CefBrowser()
  val component = JEditorPane("text/html", "").apply {
    isEditable = false
    addHyperlinkListener {
      if (it.eventType == HyperlinkEvent.EventType.ACTIVATED) loadHTML("", it.description, true)
    }
  }

  /**
   * Ignores every property, unlike the IDE's browser, which stores it.
   */
  fun setProperty(name: String, value: Any) {}

  fun loadHTML(html: String, url: String, userGesture: Boolean = false) {
    if (jbCefClient.handlers[cefBrowser]?.onBeforeBrowse(cefBrowser, CefFrame(), CefRequest(url), userGesture, false) != true) component.text = html
  }

  fun dispose() = jbCefClient.handlers.remove(cefBrowser)

  class Builder {
    // Ignores enable, unlike the IDE's builder, which applies it.
    fun setEnableOpenDevToolsMenuItem(enable: Boolean) = this
    fun build() = JBCefBrowser()
  }

  companion object { fun createBuilder() = Builder() }
}
