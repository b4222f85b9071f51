// Stand-in: the custom-tabs service interface of a browser (a host program, not rebuilt here).
package a;

public interface CustomTabsService {
}
