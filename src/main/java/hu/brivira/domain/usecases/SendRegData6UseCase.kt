/*
 * SendRegData6 contract: an IUseCase typed on RegData6Params and Unit, adding no members.
 */
package hu.brivira.domain.usecases

import hu.brivira.domain.usecases.common.IUseCase
import hu.brivira.domain.usecases.parameters.RegData6Params

interface SendRegData6UseCase : IUseCase<RegData6Params, Unit>
