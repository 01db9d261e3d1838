// Stand-in for Minecraft 1.11's ResourceLocation: a lower-case domain and path.
package net.minecraft.util;

public class ResourceLocation
{
    private final String domain;
    private final String path;

    public ResourceLocation(String domain, String path)
    {
        // An empty domain stays empty here, while Minecraft puts minecraft in its place.
        this.domain = domain.toLowerCase();
        this.path = path.toLowerCase();
    }

    /** getResourceDomain */
    public String func_110624_b()
    {
        return domain;
    }

    /** getResourcePath */
    public String func_110623_a()
    {
        return path;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof ResourceLocation && toString().equals(other.toString());
    }

    @Override
    public int hashCode()
    {
        return toString().hashCode();
    }

    @Override
    public String toString()
    {
        return domain + ":" + path;
    }
}
