/*
 * Serializable pair of id and name with chained setters. Equality and hashing use only id, so two
 * objects with the same id and different names are equal, and a HashSet keeps just one of them.
 */
package cc.calraria.ct.activity.VO2;

import java.io.Serializable;

public class SimpleCatVO implements Serializable
{
    private static final long serialVersionUID = -2303936364127536725L;

    private String id;
    private String name;

    public String getId()
    {
        return id;
    }

    public SimpleCatVO setId(String id)
    {
        this.id = id;
        return this;
    }

    public String getName()
    {
        return name;
    }

    public SimpleCatVO setName(String name)
    {
        this.name = name;
        return this;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a SimpleCatVO.
        if (o == null || getClass() != o.getClass()) return false;

        SimpleCatVO simpleCatVO = (SimpleCatVO) o;

        // Two null ids count as equal here.
        return id != null ? id.equals(simpleCatVO.id) : simpleCatVO.id == null;

    }

    @Override
    public int hashCode()
    {
        // A null id hashes to 0, which keeps this consistent with equals treating null ids as
        // equal.
        return id != null ? id.hashCode() : 0;
    }
}
