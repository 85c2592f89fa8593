// Example start: does the IDE's part.
import com.intellij.cidr.clangd.jcef.JcefClangTidyHtmlDescriptionPaneProvider
import java.io.File
import javax.swing.JOptionPane

fun main(args: Array<String>) {
  val pane = JcefClangTidyHtmlDescriptionPaneProvider().createPane {
    println("link $it")
    it.matches(Regex("https?:.*"))
  }
  pane.loadHtml(File(args[1]).readText(), args[0])
  JOptionPane.showMessageDialog(null, pane.getComponent())
  pane.dispose()
}
