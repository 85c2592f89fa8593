/*
 * Checks the JCEF Clang-Tidy pane against the stub browser: loaded HTML shows, each clicked link
 * reaches the handler, and clicks after dispose no longer do.
 */
package com.intellij.cidr.clangd.jcef

import javax.swing.JEditorPane
import javax.swing.event.HyperlinkEvent
import org.junit.Test

class JcefClangTidyHtmlDescriptionPaneProviderTest {
  @Test
  fun showsDescriptionHandsClickedLinksAndReleasesBrowser() {
    val links = mutableListOf<String>()
    val pane = JcefClangTidyHtmlDescriptionPaneProvider().createPane { links += it; it == "web" }
    val view = pane.getComponent() as JEditorPane
    fun click(url: String) = view.fireHyperlinkUpdate(HyperlinkEvent(view, HyperlinkEvent.EventType.ACTIVATED, null, url))
    pane.loadHtml("Check", "check")
    assert(links.isEmpty() && "Check" in view.text)
    click("web")
    assert("Check" in view.text)
    // The handler returns false for this link, so the stub browser replaces the page.
    click("#options")
    assert("Check" !in view.text)
    pane.dispose()
    click("web")
    assert(links == listOf("web", "#options"))
  }
}
