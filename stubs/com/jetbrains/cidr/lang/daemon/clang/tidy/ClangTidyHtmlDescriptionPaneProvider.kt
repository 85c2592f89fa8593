// Stand-in for the IDE's Clang-Tidy pane API.
package com.jetbrains.cidr.lang.daemon.clang.tidy

import javax.swing.JComponent

fun interface ClangTidyDescriptionLinkHandler {
  fun openUrl(url: String): Boolean
}

interface ClangTidyHtmlDescriptionPane {
  fun getComponent(): JComponent
  fun loadHtml(html: String, checkName: String)
  fun dispose()
}

interface ClangTidyHtmlDescriptionPaneProvider {
  fun createPane(linkHandler: ClangTidyDescriptionLinkHandler): ClangTidyHtmlDescriptionPane
}
