// Stand-in for JCEF's browser and frame.
package org.cef.browser

class CefBrowser

class CefFrame
