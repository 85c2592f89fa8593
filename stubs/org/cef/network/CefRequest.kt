// Stand-in for JCEF's request.
package org.cef.network

class CefRequest(val url: String)
