/*
 * Target type for Gson, which fills the private fields by reflection, so no setters are needed. A
 * key absent from the JSON leaves its field null, including the modules list itself.
 */
package model;

import java.util.List;

/**
 * 模块服务器的 modules.json，由 Gson 读取：{"modules": [{"name", "url", "version"}, ...]}
 */
public class ModuleList {
    private List<Module> modules;

    public List<Module> getModules() {
        return modules;
    }

    public static class Module {
        private String name;
        private String url;
        private String version;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getVersion() {
            return version;
        }
    }
}
