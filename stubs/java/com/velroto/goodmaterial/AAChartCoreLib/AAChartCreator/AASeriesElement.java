// Stand-in: a plain stand-in for the AAChartCore library (a renderer), written from its caller
// (ExpertsDetailActivity). One data series: its name and its values.
package com.velroto.goodmaterial.AAChartCoreLib.AAChartCreator;

public class AASeriesElement {
    public String name;
    public Object[] data;

    public AASeriesElement name(String prop) { name = prop; return this; }
    public AASeriesElement data(Object[] prop) { data = prop; return this; }
}
