package unnamed;

import com.xm.ark.base.services.ModuleService;
import com.xmiles.tool.router.service.IStatisticsService;

/**
 * The services of the app's tool modules, from the registry filled at app start.
 */
public final class ModuleRouter {

    private static final ModuleRouter INSTANCE = new ModuleRouter();

    public static ModuleRouter getInstance() {
        return INSTANCE;
    }

    public IStatisticsService getStatisticsService() {
        return ModuleService.getService(IStatisticsService.class);
    }
}
