// Stand-in for the app's backend (not the real one): GraphQL plumbing shared by its two endpoints.
package stubs.backend;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.GraphQLError;
import graphql.GraphqlErrorBuilder;
import graphql.execution.CoercedVariables;
import graphql.execution.DataFetcherExceptionHandler;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.InterfaceTypeDefinition;
import graphql.language.NullValue;
import graphql.language.ObjectField;
import graphql.language.ObjectTypeDefinition;
import graphql.language.ObjectValue;
import graphql.language.StringValue;
import graphql.language.UnionTypeDefinition;
import graphql.language.Value;
import graphql.language.VariableReference;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.CoercingParseValueException;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLCodeRegistry;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLTypeUtil;
import graphql.schema.TypeResolver;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.schema.idl.TypeRuntimeWiring;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

/** Builds an executable schema from an SDL resource and runs requests against it under the store's lock. */
final class Graph {
    /** The per-request context: who calls, from where, and the HTTP status the answer should carry. */
    static final class Call {
        final Store store;
        final Map<String, String> headers;
        final String baseUrl;
        int httpStatus = 200;

        Call(Store store, Map<String, String> headers, String baseUrl) {
            this.store = store;
            this.headers = headers;
            this.baseUrl = baseUrl;
        }

        String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    /** Namespace objects (Query.Card, Mutation.Auth …) carry nothing; their fields do the work. */
    static final Row NAMESPACE = new Row();

    private final GraphQL graphQL;
    private final Store store;

    /**
     * @param errorExtensions turns a refusal into the error's extensions, in the endpoint's own shape
     * @param fetchers        "Type.field" to data fetcher; unlisted fields read the same key of the source map
     */
    Graph(Store store, String sdl, Function<ApiError, Row> errorExtensions,
          Map<String, DataFetcher<?>> fetchers) {
        this.store = store;
        TypeDefinitionRegistry registry = new SchemaParser().parse(new InputStreamReader(
                Graph.class.getResourceAsStream(sdl), StandardCharsets.UTF_8));
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring();
        TypeResolver byTypename = env -> env.getSchema().getObjectType(
                (String) ((Map<?, ?>) env.getObject()).get("__typename"));
        registry.getTypes(InterfaceTypeDefinition.class).forEach(t ->
                wiring.type(TypeRuntimeWiring.newTypeWiring(t.getName()).typeResolver(byTypename)));
        registry.getTypes(UnionTypeDefinition.class).forEach(t ->
                wiring.type(TypeRuntimeWiring.newTypeWiring(t.getName()).typeResolver(byTypename)));
        registry.scalars().values().stream().filter(s -> scalars.containsKey(s.getName()))
                .forEach(s -> wiring.scalar(scalar(s.getName(), scalars.get(s.getName()))));
        @SuppressWarnings("rawtypes") Map<String, Map<String, DataFetcher>> byType = new HashMap<>();
        for (String root : List.of("Query", "Mutation")) {
            registry.getType(root, ObjectTypeDefinition.class).ifPresent(t -> t.getFieldDefinitions().forEach(f ->
                    byType.computeIfAbsent(root, k -> new HashMap<>()).put(f.getName(), env -> NAMESPACE)));
        }
        fetchers.forEach((k, v) -> byType.computeIfAbsent(k.substring(0, k.indexOf('.')), x -> new HashMap<>())
                .put(k.substring(k.indexOf('.') + 1), v));
        byType.forEach((type, fields) -> wiring.type(TypeRuntimeWiring.newTypeWiring(type).dataFetchers(fields)));
        wiring.codeRegistry(GraphQLCodeRegistry.newCodeRegistry().defaultDataFetcher(env -> this::property));
        DataFetcherExceptionHandler errors = params -> {
            Throwable t = params.getException();
            ApiError e = t instanceof ApiError ? (ApiError) t : new ApiError("internal_error", 500, "InternalErrorException");
            if (!(t instanceof ApiError)) t.printStackTrace();
            GraphQLError error = GraphqlErrorBuilder.newError(params.getDataFetchingEnvironment())
                    .message(e.key).extensions(errorExtensions.apply(e)).build();
            return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(error).build());
        };
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(registry, wiring.build()))
                .defaultDataFetcherExceptionHandler(errors).build();
    }

    /** A field nobody wired: the source map's entry of that name; cents become Money where Money is wanted. */
    private Object property(DataFetchingEnvironment env) {
        Object source = env.getSource();
        if (!(source instanceof Map)) return null;
        Object value = ((Map<?, ?>) source).get(env.getField().getName());
        Object type = GraphQLTypeUtil.unwrapAll(env.getFieldType());
        if (value instanceof Number && type instanceof GraphQLObjectType && "Money".equals(((GraphQLObjectType) type).getName()))
            return store.money(value);
        return value;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> execute(Call call, Map<String, Object> body) {
        Object variables = body.get("variables");
        ExecutionInput input = ExecutionInput.newExecutionInput()
                .query(String.valueOf(body.get("query")))
                .operationName((String) body.get("operationName"))
                .variables(variables instanceof Map ? (Map<String, Object>) variables : Map.of())
                .graphQLContext(Map.of(Call.class, call))
                .build();
        ExecutionResult result;
        synchronized (store) {
            result = graphQL.execute(input);
        }
        return result.toSpecification();
    }

    static Call call(DataFetchingEnvironment env) {
        return env.getGraphQlContext().get(Call.class);
    }

    // ---- scalars ----

    private static final Map<String, Function<Object, Object>> scalars = new HashMap<>();

    static {
        scalars.put("UUID", v -> {
            String s = string(v);
            if (!s.matches("(?i)[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}")) throw new IllegalArgumentException("not a UUID");
            return s;
        });
        scalars.put("NonEmptyString", v -> {
            String s = string(v);
            if (s.isEmpty()) throw new IllegalArgumentException("empty string");
            return s;
        });
        scalars.put("PositiveInt", v -> bounded(v, 1, Integer.MAX_VALUE));
        scalars.put("NonNegativeInt", v -> bounded(v, 0, Integer.MAX_VALUE));
        scalars.put("BoundedInt1to100", v -> bounded(v, 1, 100));
        scalars.put("NonNegativeFloat", v -> ((Number) v).doubleValue());
        scalars.put("JSON", v -> v);
        scalars.put("Date", v -> {
            String s = string(v);
            try {
                return LocalDate.parse(s).toString();
            } catch (DateTimeParseException e) {
                throw new IllegalArgumentException("not a yyyy-MM-dd date");
            }
        });
        scalars.put("DateTime", Graph::string);
    }

    private static String string(Object v) {
        if (!(v instanceof String)) throw new IllegalArgumentException("not a string");
        return (String) v;
    }

    private static Object bounded(Object v, long min, long max) {
        if (!(v instanceof Number) || ((Number) v).doubleValue() != Math.rint(((Number) v).doubleValue()))
            throw new IllegalArgumentException("not an integer");
        long n = ((Number) v).longValue();
        if (n < min || n > max) throw new IllegalArgumentException("out of range " + min + ".." + max);
        return (int) n;
    }

    private static GraphQLScalarType scalar(String name, Function<Object, Object> parse) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override
            public Object serialize(Object value, GraphQLContext context, Locale locale) {
                return value;
            }

            @Override
            public Object parseValue(Object input, GraphQLContext context, Locale locale) {
                try {
                    return parse.apply(input);
                } catch (RuntimeException e) {
                    throw new CoercingParseValueException(name + ": " + e.getMessage());
                }
            }

            @Override
            public Object parseLiteral(Value<?> input, CoercedVariables variables, GraphQLContext context, Locale locale) {
                try {
                    return parse.apply(literal(input, variables.toMap()));
                } catch (RuntimeException e) {
                    throw new CoercingParseLiteralException(name + ": " + e.getMessage());
                }
            }
        }).build();
    }

    private static Object literal(Value<?> v, Map<String, Object> variables) {
        if (v instanceof StringValue) return ((StringValue) v).getValue();
        if (v instanceof IntValue) return ((IntValue) v).getValue().longValue();
        if (v instanceof FloatValue) return ((FloatValue) v).getValue().doubleValue();
        if (v instanceof BooleanValue) return ((BooleanValue) v).isValue();
        if (v instanceof VariableReference) return variables.get(((VariableReference) v).getName());
        if (v instanceof ArrayValue) {
            List<Object> out = new ArrayList<>();
            for (Value<?> x : ((ArrayValue) v).getValues()) out.add(literal(x, variables));
            return out;
        }
        if (v instanceof ObjectValue) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (ObjectField f : ((ObjectValue) v).getObjectFields()) out.put(f.getName(), literal(f.getValue(), variables));
            return out;
        }
        if (v instanceof NullValue) return null;
        throw new IllegalArgumentException("unsupported literal");
    }
}
