package com.comscore.android.vce;

final class VceController$3 implements Runnable
{
  private VceController controller;
  
  VceController$3(VceController controller)
  {
    this.controller = controller;
  }
  
  @Override
  public final void run()
  {
    String content = "<!DOCTYPE html><html><head></head><body><script type=\"text/javascript\">";
    RemoteTextCache cache = this.controller.remoteConfig.textCache;
    CacheEntry entry;
    String script;
    // The cached text is used only when the entry exists and its loaded flag is set; otherwise the
    // script is null.
    if ((cache.entries.containsKey("native")) && ((entry = cache.entries.get("native")).loaded)) {
      script = entry.content;
    } else {
      script = null;
    }
    String html = new StringBuilder(content).append(script).append("</script></script></body></html>").toString();
    
    this.controller.scriptWebView.loadDataWithBaseURL("http://localhost/", html, "text/html", "UTF-8", null);
  }
}
