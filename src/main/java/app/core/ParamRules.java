package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

// Parameter rules of one event: which parameters are kept back and under which type.
public final class ParamRules {
  public static final Companion Companion = new Companion();
  private static final List<ParamRules> rules = new CopyOnWriteArrayList<>();
  public final String eventName;
  public final Map<String, String> params;

  public ParamRules(String eventName, Map<String, String> params) {
    this.eventName = eventName;
    this.params = params;
  }

  public static List<ParamRules> getRules() {
    return rules;
  }

  public static final class Companion {
    private Companion() {
    }

    // Each key of the JSON is an event name; its object maps parameter names to their types.
    public void load(JSONObject json) {
      List<ParamRules> loaded = new ArrayList<>();
      Iterator<String> names = json.keys();
      while (names.hasNext()) {
        String name = names.next();
        JSONObject object = json.optJSONObject(name);
        Map<String, String> params = new HashMap<>();
        if (object != null) {
          Iterator<String> keys = object.keys();
          while (keys.hasNext()) {
            String key = keys.next();
            params.put(key, object.optString(key));
          }
        }
        loaded.add(new ParamRules(name, params));
      }
      rules.addAll(loaded);
    }
  }
}
